package io.zalritec.stashapp.core.billing.util
