package io.zalritec.stashapp.ui.custom_collection.list.components
