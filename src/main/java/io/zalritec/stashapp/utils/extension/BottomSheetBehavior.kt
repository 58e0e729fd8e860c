package io.zalritec.stashapp.utils.extension
