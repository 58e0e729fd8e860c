package io.zalritec.stashapp.data.network.mapper
